// Stand-in for the platform's DynamicObject: values kept in a map by name.
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;

/** 动态对象 */
public class DynamicObject {
    private final Map<String, Object> values = new HashMap<>();

    public Object get(String name) {
        return values.get(name);
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }

    public long getLong(String name) {
        Object value = values.get(name);
        return value == null ? 0L : ((Number) value).longValue();
    }

    public Object getPkValue() {
        return values.get("id");
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
