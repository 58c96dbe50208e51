/*
 * Runs the enterprise and user POI searches of RbEn, RbUsr and the combined RbBase builders
 * against SisServer and checks which names each account gets back. The two helpers build accounts
 * with their ids at index 0. An account narrows results to its own POIs, so u100 sees the 联想
 * entries and u200 sees 百度大厦. Some tests use queriesSent to point a builder at a local listener
 * and then check the query text it sends.
 */
package com.sydedex.sis.client;

import static com.sydedex.sis.client.PoiSearchTest.names;
import static com.sydedex.sis.client.PoiSearchTest.queriesSent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sydedex.sis.client.account.AccountEnpoi;
import com.sydedex.sis.client.account.AccountUsrpoi;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.SisServer;

/** Enterprise (RbEn), user (RbUsr) and combined POI searches against the SIS stand-in. */
public class AccountSearchTest {

    @BeforeClass
    public static void startSis() throws Exception {
        SisServer.ensureStarted();
    }

    /**
     * Builds an enterprise account with the given user id at index 0.
     */
    static AccountEnpoi enterprise(String userId) {
        AccountEnpoi account = new AccountEnpoi();
        account.addUserId(0, userId);
        return account;
    }

    /**
     * Only non-null ids are added, so a test can set any mix of eid, agent id and external id.
     */
    static AccountUsrpoi user(String eid, String agentId, String extId) {
        AccountUsrpoi account = new AccountUsrpoi();
        if (eid != null) {
            account.addEid(0, eid);
        }
        if (agentId != null) {
            account.addAgentId(0, agentId);
        }
        if (extId != null) {
            account.addExtId(0, extId);
        }
        return account;
    }

    @Test
    public void enterpriseSearchByName() {
        RbEn rb = new RbEn();
        rb.searchName(new String[] {"010", "021"}, "联想", 10, 0, 1);
        assertEquals(Arrays.asList("联想大厦", "联想研究院", "联想上海办公室"), names(rb.getResponseBuilder()));
        rb = new RbEn();
        rb.searchName(new String[] {"010"}, "联想", "科研机构", 10, 0, 1);
        assertEquals(Arrays.asList("联想研究院"), names(rb.getResponseBuilder()));
        rb = new RbEn();
        // With account u200, only 百度大厦 matches 大厦 in city 010.
        rb.searchName(enterprise("u200"), new String[] {"010"}, "大厦", 10, 0, 1);
        assertEquals(Arrays.asList("百度大厦"), names(rb.getResponseBuilder()));
        rb = new RbEn();
        rb.searchName(enterprise("u100"), new String[] {"010"}, "联想", "公司企业", 10, 0, 1);
        assertEquals(Arrays.asList("联想大厦", "联想研究院"), names(rb.getResponseBuilder()));
    }

    @Test
    public void oneBuilderSearchesAgain() {
        // One builder runs a second search, and the second result replaces the first rather than
        // adding to it.
        RbEn en = new RbEn();
        en.searchName(new String[] {"010", "021"}, "联想", 10, 0, 1);
        assertEquals(3, ((PoiBeans) en.getResponseBuilder()).getCount());
        en.searchName(enterprise("u200"), new String[] {"010"}, "大厦", 10, 0, 1);
        assertEquals(Arrays.asList("百度大厦"), names(en.getResponseBuilder()));
        RbUsr usr = new RbUsr();
        usr.searchName(new String[] {"010"}, "张三", 10, 0, 1);
        assertEquals(2, ((PoiBeans) usr.getResponseBuilder()).getCount());
        usr.searchName(user(null, "a2", null), new String[] {"010"}, "店", "购物", 10, 0, 1);
        assertEquals(Arrays.asList("李四书店"), names(usr.getResponseBuilder()));
    }

    @Test
    public void searchesInTheBuildersCharset() throws Exception {
        RbUsr usr = new RbUsr();
        usr.setCharset("UTF-8");
        // The centre name is a user POI found under account e1, and the 1500 radius takes in 李四书店.
        usr.localSearchByName(user("e1", null, null), "010", "张三的店", "", "购物", "1500", 10, 0, 1);
        assertEquals(Arrays.asList("李四书店"), names(usr.getResponseBuilder()));
        usr.localSearchByExid(user(null, null, "x1"), new String[] {"010"}, "书店", "2000", 10, 0, 1);
        assertEquals(Arrays.asList("李四书店"), names(usr.getResponseBuilder()));

        // The listener answers 200 with no body, so only the query that was sent is checked here,
        // not the result.
        List<String> sent = queriesSent(200, path -> {
            RbEn en = new RbEn(path);
            en.setCharset("UTF-8");
            en.localSearchByName(enterprise("u100"), "010", "天安门", "联想", "公司企业", "9000", 10, 0, 1);
            en.getResponseBuilder();
        });
        // 天安门 is sent as UTF-8 percent-encoding, three bytes a character, after config EPLSBN and
        // the city code.
        assertTrue(sent.get(0), sent.get(0).startsWith("&config=EPLSBN&cityCode=010&cenName=%E5%A4%A9%E5%AE%89%E9%97%A8&"));
    }

    @Test
    public void enterpriseLocalSearches() {
        RbEn rb = new RbEn();
        rb.localSearchByName("010", "中关村公交站", null, "科研机构", "1500", 10, 0, 1);
        assertEquals(Arrays.asList("联想研究院"), names(rb.getResponseBuilder()));
        // Reusing the builder with a 500 radius instead of 1500 leaves no match.
        rb.localSearchByName("010", "中关村公交站", null, "科研机构", "500", 10, 0, 1);
        assertEquals(0, ((PoiBeans) rb.getResponseBuilder()).getCount());

        rb = new RbEn();
        rb.localSearchByXY(enterprise("u100"), "010", "116.3063", "39.9848", "2000", 10, 0, 1);
        assertEquals(Arrays.asList("联想大厦", "联想研究院"), names(rb.getResponseBuilder()));
        rb = new RbEn();
        rb.localSearchByName(enterprise("u200"), "010", "中关村公交站", "10000", 10, 0, 1);
        assertEquals(Arrays.asList("百度大厦"), names(rb.getResponseBuilder()));
        rb = new RbEn();
        rb.localSearchByGridCode(enterprise("u100"), "010", "10800001", "联想", "1500", 10, 0, 1);
        assertEquals(Arrays.asList("联想大厦", "联想研究院"), names(rb.getResponseBuilder()));
    }

    @Test
    public void enterpriseLookups() {
        RbEn rb = new RbEn();
        rb.searchByAccount(enterprise("u100"), new String[] {"010", "021"}, 10, 0, 1);
        assertEquals(3, ((PoiBeans) rb.getResponseBuilder()).getCount());
        rb = new RbEn();
        // Only one of the two pguids yields a POI for this account.
        rb.searchPguid(new String[] {"u100"}, "010", new String[] {"PGE001", "PGE003"});
        assertEquals(Arrays.asList("联想大厦"), names(rb.getResponseBuilder()));
        rb = new RbEn();
        rb.searchByPid(new String[] {"u200"}, new String[] {"E003", "E001"});
        assertEquals(Arrays.asList("百度大厦"), names(rb.getResponseBuilder()));
    }

    @Test
    public void userSearches() {
        RbUsr rb = new RbUsr();
        rb.searchName(new String[] {"010"}, "张三", 10, 0, 1);
        assertEquals(Arrays.asList("张三的店", "张三的分店"), names(rb.getResponseBuilder()));
        rb = new RbUsr();
        rb.searchName(user(null, "a2", null), new String[] {"010"}, "店", "购物", 10, 0, 1);
        assertEquals(Arrays.asList("李四书店"), names(rb.getResponseBuilder()));
        rb = new RbUsr();
        rb.searchByAccount(user("e1", null, null), new String[] {"010", "021"}, 10, 0, 1);
        assertEquals(3, ((PoiBeans) rb.getResponseBuilder()).getCount());
        rb = new RbUsr();
        rb.localSearchByXY(user("e1", null, null), "010", "116.3200", "39.9800", "1500", 10, 0, 1);
        assertEquals(Arrays.asList("张三的店", "李四书店"), names(rb.getResponseBuilder()));
        rb = new RbUsr();
        rb.searchByPid(new String[] {"e2"}, new String[] {"U003", "U001"});
        assertEquals(Arrays.asList("王五咖啡"), names(rb.getResponseBuilder()));
        rb = new RbUsr();
        rb.searchPguid(new String[] {"e1"}, "010", new String[] {"PGU002", "PGU003"});
        assertEquals(Arrays.asList("李四书店"), names(rb.getResponseBuilder()));
    }

    @Test
    public void userLocalSearchAroundExternalId() {
        RbUsr rb = new RbUsr();
        // An empty keyword searches around the POI with external id x1, which comes back as the
        // centre.
        rb.localSearchByExid(user(null, null, "x1"), new String[] {"010"}, "", "2000", 10, 0, 1);
        PoiBeans beans = (PoiBeans) rb.getResponseBuilder();
        assertEquals(Arrays.asList("李四书店"), names(beans));
        assertEquals("张三的店", beans.getCenpoi().getName());
        // The distance comes back as a string and lies inside the 2000 radius.
        assertTrue(Long.parseLong(beans.getPoi(0).getDistance()) < 2000);
    }

    @Test
    public void baseWithEnterpriseAndUser() throws Exception {
        // Each getResponseBuilder call sends its own request, and the two queries must be
        // identical, so a repeat call sends exactly the same query.
        List<String> sent = queriesSent(200, path -> {
            RbBaseAndEn twice = new RbBaseAndEn(path);
            twice.setKeyType("1");
            twice.searchName("010", "a", 10, 0, 1);
            twice.getResponseBuilder();
            twice.getResponseBuilder();
        });
        assertEquals(sent.get(0), sent.get(1));

        // With the account, date sort, key type and sort rule set, the base results come first,
        // then the account's own 联想大厦.
        RbBaseAndEn be = new RbBaseAndEn();
        be.setAccount(enterprise("u100"));
        be.setDateSort("1");
        be.setKeyType("1");
        be.setSortRule("0");
        be.searchName("010", "大", 10, 0, 1);
        assertEquals(Arrays.asList("王府井百货大楼", "人民大学公交站", "联想大厦"), names(be.getResponseBuilder()));

        // The user account has eid e1 and agent a1, and the two 张三 shops follow the base results.
        RbBaseAndUsr bu = new RbBaseAndUsr();
        bu.setAccount(user("e1", "a1", null));
        bu.searchName("010", "店", 10, 0, 1);
        assertEquals(Arrays.asList("肯德基中关村店", "全聚德前门店", "张三的店", "张三的分店"), names(bu.getResponseBuilder()));

        // Both accounts are set together; only the enterprise account u200 adds a match for 大
        // here.
        RbBaseAndEnAndUsr beu = new RbBaseAndEnAndUsr();
        beu.setAccount(enterprise("u200"), user(null, "a2", null));
        beu.searchName("010", "大", 10, 0, 1);
        assertEquals(Arrays.asList("王府井百货大楼", "人民大学公交站", "百度大厦"), names(beu.getResponseBuilder()));
    }
}
