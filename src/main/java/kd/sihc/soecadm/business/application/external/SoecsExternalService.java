/*
 * Reads two on/off switches from JVM system properties, each true only when its property is
 * "true", ignoring case.
 */
package kd.sihc.soecadm.business.application.external;

/** 参数开关外部服务 */
public class SoecsExternalService {
    public Boolean enableSihc() {
        return Boolean.getBoolean("soecs.enablesihc");
    }

    public Boolean getOpenSihcCadm() {
        return Boolean.getBoolean("soecs.opensihccadm");
    }
}
