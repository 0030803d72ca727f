// Stand-in for the platform's log: fills each {} in turn and hands the line to java.util.logging.
package kd.bos.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/** 日志 */
public class Log {
    private final Logger logger;

    Log(String name) {
        logger = Logger.getLogger(name);
    }

    public void info(String format, Object... args) {
        logger.log(Level.INFO, fill(format, args));
    }

    public void error(String format, Object... args) {
        logger.log(Level.SEVERE, fill(format, args));
    }

    private static String fill(String format, Object... args) {
        StringBuilder line = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = format.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            line.append(format, from, at).append(arg);
            from = at + 2;
        }
        return line.append(format.substring(from)).toString();
    }
}
