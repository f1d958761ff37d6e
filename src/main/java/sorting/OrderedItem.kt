/*
 * Gives items a natural order by sort key alone, consulting the priority flag only when two keys
 * compare equal.
 */
package sorting

abstract class OrderedItem : Comparable<OrderedItem>
{
    abstract val sortKey : SortKey
    abstract val isPriority : Boolean
    override fun compareTo(other: OrderedItem): Int
    {
        // Any nonzero key comparison decides the order outright.
        val c = sortKey.compareTo(other.sortKey)
        if (c != 0)
        {
            return c
        }
        else if (!isPriority && other.isPriority)
        {
            // equal keys: a non-priority item sorts after a priority one
            return 1
        }
        else if (isPriority && !other.isPriority)
        {
            // equal keys: a priority item sorts before a non-priority one
            return -1
        }
        else
        {
            return c
        }
    }
}
