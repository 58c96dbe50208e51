/*
 * Runs RbBase searches against SisServer and checks names, counts, distances and centre POIs in
 * the PoiBeans that come back. names and distances read only the records of the current page, and
 * AccountSearchTest reuses names and queriesSent. queriesSent points a builder at a local listener
 * through a temporary properties file so the query text can be checked. The last tests cover reuse
 * of RbUtil and XmlParser, decryption of fields and the memo and sort options.
 */
package com.sydedex.sis.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.sydedex.sis.client.bean.PoiBean;
import com.sydedex.sis.client.util.PropertiesUtil;
import com.sydedex.sis.client.util.RbUtil;
import com.sydedex.sis.client.util.XmlParser;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.SisServer;

/** RbBase's POI searches against the SIS stand-in. */
public class PoiSearchTest {

    @BeforeClass
    public static void startSis() throws Exception {
        SisServer.ensureStarted();
    }

    /**
     * Loops up to getRecord, the records on this page, not up to getCount, the total number of
     * matches.
     */
    static List<String> names(ResponseBuilder rb) {
        PoiBeans beans = (PoiBeans) rb;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < beans.getRecord(); i++) {
            names.add(beans.getPoi(i).getName());
        }
        return names;
    }

    static List<Long> distances(PoiBeans beans) {
        List<Long> d = new ArrayList<>();
        for (int i = 0; i < beans.getRecord(); i++) {
            d.add(Long.parseLong(beans.getPoi(i).getDistance()));
        }
        return d;
    }

    /**
     * Runs the call with the path of a properties file whose service is a local listener that
     * answers each request with the given status and no body; returns the queries it was sent.
     */
    static List<String> queriesSent(int status, Consumer<String> call) throws Exception {
        List<String> seen = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is then written into baseurl.
        HttpServer listener = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        listener.createContext("/", ex -> {
            // The raw query keeps its percent-encoding, so tests can check how text was encoded.
            seen.add(ex.getRequestURI().getRawQuery());
            // A length of -1 sends the headers with no body.
            ex.sendResponseHeaders(status, -1);
            ex.close();
        });
        listener.start();
        Path props = Files.createTempFile("webapp", ".properties");
        // The skey value shows up as a_k=k at the end of the query.
        Files.write(props, ("baseurl=http://localhost:" + listener.getAddress().getPort() + "/sis?\nouturl=false\nskey=k\n").getBytes());
        try {
            call.accept(props.toString());
        } finally {
            listener.stop(0);
            Files.delete(props);
        }
        return seen;
    }

    @Test
    public void keywordSearchIsPaged() {
        RbBase rb = new RbBase();
        // With 3 per page, the second page of the 4 matches holds only the fourth.
        rb.searchName("010", "公交站", 3, 0, 2);
        PoiBeans beans = (PoiBeans) rb.getResponseBuilder();
        assertEquals(4, beans.getCount());
        assertEquals(Arrays.asList("国家图书馆公交站"), names(beans));
        assertEquals("OK", beans.getReport());
    }

    @Test
    public void keywordSearchVariants() {
        RbBase rb = new RbBase();
        rb.searchName("010", "店", "餐饮", 10, 0, 1);
        assertEquals(Arrays.asList("肯德基中关村店", "全聚德前门店"), names(rb.getResponseBuilder()));
        rb.searchName4BusRoute("010", "人民", 10, 0, 1);
        assertEquals(Arrays.asList("人民大学公交站"), names(rb.getResponseBuilder()));
        rb.searchName4Route("021", "上海", 10, 0, 1);
        assertEquals(Arrays.asList("上海火车站", "上海影城", "上海火车站公交站"), names(rb.getResponseBuilder()));
    }

    @Test
    public void localSearchByNameKeepsRangeNearestFirst() {
        RbBase rb = new RbBase();
        rb.localSearchByName("010", "天安门", null, "2000", 10, 0, 1);
        PoiBeans beans = (PoiBeans) rb.getResponseBuilder();
        assertEquals(Arrays.asList("全聚德前门店", "王府井百货大楼", "故宫博物院"), names(beans));
        List<Long> d = distances(beans);
        // Results are sorted nearest first, and none lies beyond the 2000 radius.
        assertTrue(d.get(0) < d.get(1) && d.get(1) < d.get(2) && d.get(2) <= 2000);
        assertEquals("天安门", beans.getCenpoi().getName());
    }

    @Test
    public void localSearchByPointAndGrid() {
        RbBase rb = new RbBase();
        rb.localSearchByXY("010", "116.3165", "39.9830", null, "500", 10, 0, 1);
        PoiBeans beans = (PoiBeans) rb.getResponseBuilder();
        assertEquals(Arrays.asList("中关村公交站", "肯德基中关村店"), names(beans));
        assertTrue(distances(beans).get(1) <= 500);
        rb.localSearchByXY("010", "116.3165", "39.9830", "肯德基", "餐饮", "500", 10, 0, 1);
        assertEquals(Arrays.asList("肯德基中关村店"), names(rb.getResponseBuilder()));
        // Here the grid code sets the centre, 中关村公交站, and the centre itself is not among the
        // results.
        rb.localSearchByGridCode("010", "10800001", null, "1500", 10, 0, 1);
        beans = (PoiBeans) rb.getResponseBuilder();
        assertEquals(Arrays.asList("肯德基中关村店"), names(beans));
        assertEquals("中关村公交站", beans.getCenpoi().getName());
        rb.localSearchBYGridCode("010", "10800001", null, "公交车站", "2000", 10, 0, 1);
        assertEquals(Arrays.asList("人民大学公交站"), names(rb.getResponseBuilder()));
    }

    @Test
    public void searchByPguidAndLinkid() {
        RbBase rb = new RbBase();
        rb.searchPguid("010", new String[] {"PG003", "PG001"});
        assertEquals(Arrays.asList("天安门", "王府井百货大楼"), names(rb.getResponseBuilder()));
        rb.searchLinkid("010", new String[] {"LK002"});
        assertEquals(Arrays.asList("故宫博物院"), names(rb.getResponseBuilder()));
    }

    @Test
    public void quickSearchGivesNames() {
        assertArrayEquals(new String[] {"上海火车站", "上海影城", "上海火车站公交站"}, new RbBase().quickSearchName("021", "上海", 10));
    }

    @Test
    public void quickSearchSendsTheServiceAddressOnce() throws Exception {
        // The query holds only the parameters that follow the "?" of baseurl, and the service
        // address is not repeated in it.
        List<String> seen = queriesSent(200, path -> new RbBase(path).quickSearchName("010", "a", 1));
        assertEquals("&config=BPQSN&cityCode=010&searchName=a&number=1&a_k=k", seen.get(0));
    }

    @Test
    public void oneQueryBuilderOrParserServesOneCallAfterAnother() {
        RbUtil util = new RbUtil("BPSI");
        util.searchName("010", "a", 10, 0, 1);
        // The earlier searchName leaves nothing behind: the id query holds only config, city and
        // the pguids, each followed by a comma.
        assertEquals("&config=BPSI&cityCode=010&pguid=PG1,", util.searchId("010", new String[] {"PG1"}));

        XmlParser parser = new XmlParser();
        PropertiesUtil pro = new PropertiesUtil();
        PoiBeans two = (PoiBeans) parser.getResponseBuilder("<searchresult><count>2</count><list><poi><name>a</name></poi>"
                + "<poi><name>b</name></poi></list></searchresult>", pro);
        assertEquals(Arrays.asList("a", "b"), names(two));
        // After a parse, the parser reports the reply type as POI.
        assertEquals("POI", parser.getResDesType());
        // A count of 0 with no list gives an empty PoiBeans, while malformed XML gives null.
        assertEquals(0, ((PoiBeans) parser.getResponseBuilder("<searchresult><count>0</count></searchresult>", pro)).getRecord());
        assertNull(parser.getResponseBuilder("<searchresult>", pro));
    }

    @Test
    public void encryptedFieldsAreDecrypted() {
        // With this properties file the beans hold readable field values, while the raw XML does
        // not contain the name.
        RbBase rb = new RbBase("src/test/resources/webapp-encrypted.properties");
        rb.searchName("010", "天安门", 10, 0, 1);
        PoiBeans beans = (PoiBeans) rb.getResponseBuilder();
        PoiBean poi = beans.getPoi(0);
        assertEquals("天安门", poi.getName());
        assertEquals("风景名胜", poi.getType());
        assertEquals("东长安街", poi.getAddress());
        assertEquals("010-63095718", poi.getTel());
        assertTrue(beans.getXml().indexOf("天安门") < 0);
    }

    @Test
    public void memoAndSortOptions() {
        RbBase rb = new RbBase();
        rb.searchName("010", "天安门", 10, 0, 1);
        // Memo stays null until openMemo, which then applies to later searches on the same
        // builder.
        assertNull(((PoiBeans) rb.getResponseBuilder()).getPoi(0).getMemo());
        rb.openMemo();
        rb.searchName("010", "天安门", 10, 0, 1);
        assertEquals("国家象征", ((PoiBeans) rb.getResponseBuilder()).getPoi(0).getMemo().getTipinfo());

        RbBase sorted = new RbBase();
        // Sorting by gridcode with desc "1" puts 国家图书馆公交站 first, the match that came fourth in the
        // paged search.
        sorted.setSortKey("gridcode");
        sorted.setDesc("1");
        sorted.searchName("010", "公交站", 10, 0, 1);
        assertEquals(Arrays.asList("国家图书馆公交站", "魏公村公交站", "人民大学公交站", "中关村公交站"),
                names(sorted.getResponseBuilder()));
    }
}
