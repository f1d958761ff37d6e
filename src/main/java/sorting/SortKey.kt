package sorting

/** The key OrderedItem sorts by. */
interface SortKey : Comparable<SortKey>
