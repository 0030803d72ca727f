/*
 * Drives the three service objects end to end against the in-memory entity tables. The tests cover
 * motion-pre creation, binding and push-down; registration lookup, reading and update; and message
 * consumption under the two switches. Results are checked by reading rows back through fresh
 * HRBaseServiceHelper instances, which see the same static tables the services write to. Nothing
 * clears those tables or the id counter between tests, so each test keeps to its own keys (person
 * 42, messages 101 and 202, rule code "rule").
 */
package kd.sihc.soecadm.mservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/** 三个微服务的作业测试 */
public class MServiceTest {
    @Test
    public void motionPreIsCreatedBoundAndPushedDown() {
        AppRemPreExternalService service = new AppRemPreExternalService();
        // The create call returns a one-entry map, and get("id") takes the new key from it.
        Object preId = service.createNewMotionPreDynamicObject(Collections.singletonMap("name", "pre")).get("id");
        DynamicObject bill = new HRBaseServiceHelper("bill").generateEmptyDynamicObject();
        // The bill itself is never saved; it is only handed to the service calls.
        bill.set("motionpre", preId);
        service.attachHandle(bill);
        DynamicObject pre = new HRBaseServiceHelper("soecadm_motionpre").loadSingle(preId);
        assertEquals("pre", pre.get("name"));
        // Expects bindbill to hold the bill's key.
        assertEquals(bill.getPkValue(), pre.get("bindbill"));

        service.dispatchRuleTask("rule", Arrays.asList(11L, 12L), bill);
        DynamicObject[] motions = new HRBaseServiceHelper("soecadm_motion").query(motion -> "rule".equals(motion.get("rulecode")));
        // Source ids 11 and 12 sum to 23, which checks both rows without depending on the order
        // query returns them in.
        assertEquals(23L, motions[0].getLong("srcbillid") + motions[1].getLong("srcbillid"));
        // Expects the bill's motionpre field to be copied into the new motion rows.
        assertEquals(preId, motions[0].get("motionpre"));
    }

    @Test
    public void registrationIsFoundReadAndMadeEffective() {
        HRBaseServiceHelper helper = new HRBaseServiceHelper("soecadm_appremreg");
        DynamicObject saved = helper.generateEmptyDynamicObject();
        // Person 42 is used by no other test, so exactly one registration should match.
        saved.set("appremper", 42L);
        helper.saveOne(saved);
        AppremRegExternalService service = new AppremRegExternalService();
        List<Long> ids = service.getAppremregIdByOutPersonId(42L);
        assertEquals(Collections.singletonList(saved.getPkValue()), ids);
        DynamicObject appRem = service.getAppRemInfo(ids.get(0));
        // The saved row has no effectstatus yet, so nothing counts as effective.
        assertEquals(0, service.getAppRemEffective(ids).length);

        service.updateAppRemInfoFormThirdDisp(appRem, Collections.singletonMap("effectstatus", "1"));
        // After effectstatus is set to "1", the same id should come back as effective.
        assertEquals(ids.get(0), service.getAppRemEffective(ids)[0].getPkValue());
        // Key -1 is never handed out, so the lookup is expected to find nothing and return null.
        assertNull(service.getAppRemInfo(-1L));
    }

    @Test
    public void messageWithASwitchOffIsOnlyLoggedAndConsumed() {
        // Here the key goes in the msgcenterbo field and opensihccadm is off; the test expects the
        // log to be consumed (consumestatus "1") with no task created (taskcreatestatus "0").
        DynamicObject log = consume("false", "msgcenterbo", 101L)[0];
        assertEquals("1", log.get("consumestatus"));
        assertEquals("0", log.get("taskcreatestatus"));
    }

    @Test
    public void repeatedMessageWithBothSwitchesOnKeepsOneLogWithItsTask() {
        consume("true", "msgcenterbo_id", 202L);
        // Message 202 is consumed twice; the test expects one log, marked as having its task.
        DynamicObject[] logs = consume("true", "msgcenterbo_id", 202L);
        assertEquals(1, logs.length);
        assertEquals("1", logs[0].get("taskcreatestatus"));
    }

    private static DynamicObject[] consume(String switchOn, String idField, long msgCenterBoId) {
        // System properties are JVM-wide: enablesihc is turned on for every call, and opensihccadm
        // follows switchOn and overrides the value an earlier test left.
        System.setProperty("soecs.enablesihc", "true");
        System.setProperty("soecs.opensihccadm", switchOn);
        DynamicObject message = new DynamicObject();
        message.set(idField, msgCenterBoId);
        new PersonnelChangeSubscribeService().consumerSaveMsg(message);
        // Waits up to ten seconds for common-pool work to settle before the logs are read.
        ForkJoinPool.commonPool().awaitQuiescence(10, TimeUnit.SECONDS);
        // Logs that lack idField read it as 0 through getLong, so only logs keyed under that field
        // match.
        return new HRBaseServiceHelper("soebs_subscribelog").query(log -> log.getLong(idField) == msgCenterBoId);
    }
}
