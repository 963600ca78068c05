package app.popup;

import android.annotation.SuppressLint;
import android.app.Activity;

/**
 * Activity持有者类 用于存放一个Activity实例
 */
public class ActivityHolder {
    @SuppressLint("StaticFieldLeak")
    public static volatile ActivityHolder instance;
    public Activity activity;

    /**
     * 获取ActivityHolder实例 使用双重检查锁定模式实现线程安全的单例
     *
     * @return ActivityHolder实例
     */
    public static ActivityHolder getInstance() {
        if (instance == null) {
            synchronized (ActivityHolder.class) {
                if (instance == null) {
                    instance = new ActivityHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Finishes the held activity (the pop-up card page), if one is held.
     */
    public void finishActivity() {
        if (activity != null) {
            activity.finish();
            activity = null;
        }
    }
}
