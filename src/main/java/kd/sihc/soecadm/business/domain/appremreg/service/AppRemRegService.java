/*
 * Reads soecadm_appremreg rows through one helper held for the object's life, picking rows with
 * Java predicates.
 */
package kd.sihc.soecadm.business.domain.appremreg.service;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/** 任免登记领域服务 */
public class AppRemRegService {
    private final HRBaseServiceHelper helper = new HRBaseServiceHelper("soecadm_appremreg");

    public List<Long> getAppremregIdByOutPersonId(Long appremperId) {
        // Matches appremper against the given id and maps each hit to its id; no match gives an
        // empty list.
        return Arrays.stream(helper.query(appRem -> appRem.getLong("appremper") == appremperId))
                .map(appRem -> appRem.getLong("id")).collect(Collectors.toList());
    }

    public DynamicObject[] getAppRemEffective(List<Long> appRemIdList) {
        // A row counts only when its id is in the list and effectstatus equals the string "1"; a
        // missing status never matches.
        return helper.query(appRem -> appRemIdList.contains(appRem.getLong("id")) && "1".equals(appRem.get("effectstatus")));
    }

    public DynamicObject getAppRemInfo(long appRemId) {
        return helper.loadSingle(appRemId);
    }
}
