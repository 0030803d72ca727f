// Stand-in for the platform's dynamic-object utilities.
package kd.hr.hbp.common.util;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

/** 动态对象工具 */
public class HRDynamicObjectUtils {
    public static void copy(DynamicObject source, DynamicObject target) {
        for (Map.Entry<String, Object> entry : source.getValues().entrySet()) {
            if (!"id".equals(entry.getKey())) {
                target.set(entry.getKey(), entry.getValue());
            }
        }
    }
}
