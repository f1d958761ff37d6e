package app.status;

/**
 * End, unlike Complete, means the last page was reached and nothing more loads.
 */
public enum LoadStatus {
    /**
     * 加载完成
     */
    Complete,
    /**
     * 正在加载
     */
    Loading,
    /**
     * 加载失败
     */
    Fail,
    /**
     * 到最后一页了
     */
    End
}
