/*
 * Holds in-memory app preferences as public fields with plain getters and setters. These are flags
 * for login, auto-play, notifications and dark mode, plus nullable suppliers for the config and
 * the account. Because the fields are public, callers can change them directly as well as through
 * the setters.
 */
package app.settings;

import supplier.HostSupplier;
import supplier.PathSupplier;

import app.annotation.Nullable2;

/**
 * 应用设置
 */
public final class AppSettings {
    /**
     * Starts false, since the constructor does not set it.
     */
    public boolean loggedIn;                   // 是否登录
    public boolean autoPlay;                   // 是否自动播放
    public boolean notificationsEnabled;       // 是否启用通知
    public boolean darkMode;                   // 是否暗黑模式
    
    @Nullable2
    public PathSupplier config;                // 配置
    
    @Nullable2
    public HostSupplier account;              // 账号信息
    
    /**
     * 构造函数
     */
    public AppSettings() {
        // Notifications, auto-play and dark mode all start enabled, so a new instance differs from
        // the Java field defaults.
        this.notificationsEnabled = true;
        this.autoPlay = true;
        this.darkMode = true;
    }
    
    /**
     * 获取通知启用状态
     */
    public final boolean getNotificationsEnabled() {
        return this.notificationsEnabled;
    }
    
    /**
     * 设置账号信息
     */
    public final void setAccount(@Nullable2 HostSupplier account) {
        this.account = account;
    }
    
    /**
     * 设置登录状态
     */
    public final void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
    
    /**
     * 设置通知启用状态
     */
    public final void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }
    
    /**
     * 获取自动播放状态
     */
    public final boolean getAutoPlay() {
        return this.autoPlay;
    }
    
    /**
     * 获取登录状态
     */
    public final boolean getLoggedIn() {
        return this.loggedIn;
    }
    
    /**
     * 设置暗黑模式
     */
    public final void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }
    
    /**
     * 设置自动播放状态
     */
    public final void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
    
    /**
     * 获取暗黑模式
     */
    public final boolean getDarkMode() {
        return this.darkMode;
    }
    
    /**
     * 获取账号信息
     */
    @Nullable2
    public final HostSupplier getAccount() {
        // Returns null unless an account was set through setAccount or the field.
        return this.account;
    }
    
    /**
     * 获取配置
     */
    @Nullable2
    public final PathSupplier getConfig() {
        // Returns null unless a config was set through setConfig or the field.
        return this.config;
    }
    
    /**
     * 设置配置
     */
    public final void setConfig(@Nullable2 PathSupplier config) {
        this.config = config;
    }
}
