/*
 * Lazily creates one instance per class through its no-argument constructor and caches it, so
 * every later request for that class returns the same object.
 */
package kd.sihc.soecadm.business.servicehelper;

import java.util.HashMap;
import java.util.Map;

/** 服务工厂：每个类一个共享实例 */
public class ServiceFactory {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    /**
     * Synchronized because HashMap is not thread-safe, and so that two threads cannot create two
     * instances of one class.
     */
    public static synchronized <T> T getService(Class<T> serviceClass) {
        Object service = SERVICES.get(serviceClass);
        if (service == null) {
            try {
                service = serviceClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // A reflective failure is wrapped and nothing is cached, so the next call tries
                // again.
                throw new IllegalStateException(e);
            }
            SERVICES.put(serviceClass, service);
        }
        return serviceClass.cast(service);
    }
}
