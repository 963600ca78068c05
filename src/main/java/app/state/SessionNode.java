/*
 * Serializable session record that answers title, label, level and lock status from one of two
 * Config objects. It uses alternate while isActive holds and parent otherwise, falling back to
 * null, 0 or locked when parent is null. getExtra and putExtra synchronize on the node, but the
 * extras map is public and direct access to it skips that lock. The other fields carry no locking.
 */
package app.state;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 会话节点
 */
public class SessionNode implements Serializable {
    public String name;
    /**
     * Java serialization writes both Config references, so a node holding a non-serializable
     * Config fails with NotSerializableException. The same holds for values in extras.
     */
    public Config parent;
    public Config alternate;
    public int state = 0;
    public int mode = 0;
    public final HashMap<String, Object> extras = new HashMap<>();
    public int index;
    public boolean enabled;
    public int count;
    public int depth;
    public long timestamp;
    public int timeout = 10000;
    public int readTimeout = 10000;
    public int writeTimeout = 10000;
    public int retryCount = 0;

    public SessionNode(String name, Config parent, Config alternate, int state, int mode) {
        this.name = name;
        this.parent = parent;
        this.alternate = alternate;
        this.state = state;
        this.mode = mode;
    }

    public synchronized Object getExtra(String key) {
        return extras.get(key);
    }

    /**
     * 获取等级
     *
     * @return 激活时返回备用配置的等级，否则返回父配置的等级，均无时返回0
     */
    public int getLevel() {
        if (isActive()) {
            // isActive already requires alternate to be non-null, so no check is needed here. For
            // state 1 and mode 0, the parent's level is used even when alternate is set.
            return alternate.getLevel();
        } else if (parent != null) {
            return parent.getLevel();
        } else {
            return 0;
        }
    }

    /**
     * 添加扩展属性
     *
     * @param key 扩展属性的键
     * @param value 扩展属性的值
     */
    public synchronized void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    /**
     * 获取节点标题
     *
     * @return 返回节点标题，如果无法获取则返回null
     */
    public String getTitle() {
        if (isActive()) {
            return alternate.title;
        } else if (parent != null) {
            return parent.title;
        } else {
            return null;
        }
    }

    /**
     * 判断所用配置的状态值是否为0。
     *
     * @return 所用配置的状态值为0，或既未激活也无父配置时返回true，否则返回false。
     */
    public boolean isLocked() {
        if (isActive()) {
            return alternate.status == 0;
        } else {
            return parent == null || parent.status == 0;
        }
    }

    /**
     * 检查当前状态是否为激活状态。
     * <p>
     * 激活状态由三个条件共同决定： - 状态(state) 必须为 1 - 模式(mode) 必须为 1 - 备用方案(alternate)
     * 必须不为 null
     * </p>
     *
     * @return 如果所有激活条件都满足，则返回 true；否则返回 false。
     */
    public boolean isActive() {
        return state == 1 && mode == 1 && alternate != null;
    }

    /**
     * 获取当前激活或父级元素的标签值
     *
     * @return 返回标签字符串，如果无标签则返回null
     */
    public String getLabel() {
        if (isActive()) {
            return alternate.getLabel();
        } else if (parent != null) {
            return parent.getLabel();
        } else {
            return null;
        }
    }
}
