// Stand-in for the platform's log factory.
package kd.bos.logging;

/** 日志工厂 */
public class LogFactory {
    public static Log getLog(Class<?> type) {
        return new Log(type.getName());
    }
}
