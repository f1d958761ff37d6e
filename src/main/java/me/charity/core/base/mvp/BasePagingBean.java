package me.charity.core.base.mvp;

import java.util.List;

/**
 * One page of a paged list reply: the page's items in {@code data}, and {@code nothing} set when
 * no page follows this one.
 */
public class BasePagingBean<T> {

    private List<T> data;

    private boolean nothing;

    /** How many items all pages hold together (lists that show a count send it). */
    private int total;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    /** True on the last page. */
    public boolean getNothing() {
        return nothing;
    }

    public void setNothing(boolean nothing) {
        this.nothing = nothing;
    }

    public int getTotal() {
        return total;
    }

    public boolean hasNextPage() {
        return !nothing;
    }
}
