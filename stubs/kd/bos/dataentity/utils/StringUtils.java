// Stand-in for the platform's string utilities.
package kd.bos.dataentity.utils;

/** 字符串工具 */
public class StringUtils {
    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}
