// Stand-in for the platform's data service of one entity: rows kept in memory.
package kd.hr.hbp.business.servicehelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import kd.bos.dataentity.entity.DynamicObject;

/** 实体数据服务 */
public class HRBaseServiceHelper {
    /**
     * Rows live only in this in-process map and vanish on restart, whereas the platform's helper
     * stores them in the database.
     */
    private static final Map<String, Map<Object, DynamicObject>> TABLES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_ID = new AtomicLong();
    private final Map<Object, DynamicObject> rows;

    public HRBaseServiceHelper(String entityName) {
        rows = TABLES.computeIfAbsent(entityName, name -> new ConcurrentHashMap<>());
    }

    public DynamicObject generateEmptyDynamicObject() {
        DynamicObject row = new DynamicObject();
        row.set("id", NEXT_ID.incrementAndGet());
        return row;
    }

    public void saveOne(DynamicObject row) {
        rows.put(row.getPkValue(), copyOf(row));
    }

    public DynamicObject loadSingle(Object pk) {
        DynamicObject row = rows.get(pk);
        return row == null ? null : copyOf(row);
    }

    public DynamicObject[] query(Predicate<DynamicObject> filter) {
        return rows.values().stream().filter(filter).map(HRBaseServiceHelper::copyOf).toArray(DynamicObject[]::new);
    }

    private static DynamicObject copyOf(DynamicObject row) {
        DynamicObject copy = new DynamicObject();
        copy.getValues().putAll(row.getValues());
        return copy;
    }
}
