/*
 * Runs the client request classes against the HTTP server that SisServer.ensureStarted binds to
 * the port of webapp.properties' baseurl, which computes its answers from stubs/sis-data.txt. Each
 * test calls a search method, casts getResponseBuilder's result to the bean type of that request
 * and checks its fields. Lengths come from SisServer.meters, a haversine formula, so they are
 * compared with the flat-earth Util.GetDistance1 only within a tolerance.
 * version2RouteAndTransferAnswers needs no server and feeds XmlParser fixed XML text.
 */
package com.sydedex.sis.client;

import static com.sydedex.sis.client.PoiSearchTest.queriesSent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sydedex.sis.client.bean.RouteBean;
import com.sydedex.sis.client.busline.RbBus;
import com.sydedex.sis.client.city.RbCity;
import com.sydedex.sis.client.ex.MovieBeans;
import com.sydedex.sis.client.ex.RbMove;
import com.sydedex.sis.client.nav.RbNav;
import com.sydedex.sis.client.rgc.PoiDesBean;
import com.sydedex.sis.client.rgc.RbRgc;
import com.sydedex.sis.client.util.HttpConnect;
import com.sydedex.sis.client.util.PropertiesUtil;
import com.sydedex.sis.client.util.Util;
import com.sydedex.sis.client.util.XmlParser;
import com.sydedex.sis.client.weather.RbWeather;
import com.sydedex.sis.datamodel.bean.BusBeans;
import com.sydedex.sis.datamodel.bean.SegmentTransferBusInfo;
import com.sydedex.sis.datamodel.spatial.City;
import com.sydedex.sis.datamodel.weather.WeatherBean;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.SisServer;

/** Routes, bus lines, reverse geocoding, weather, cities, films and distance against the SIS stand-in. */
public class RouteAndServicesTest {

    /**
     * Runs once before the tests; ensureStarted returns at once if this JVM already started the
     * server, and leaves an existing server in place when the port is taken.
     */
    @BeforeClass
    public static void startSis() throws Exception {
        SisServer.ensureStarted();
    }

    @Test
    public void drivingRoute() {
        RbBase rb = new RbBase();
        // With no waypoints the server gives one segment from start to end. Its road is the
        // address of the data POI nearest the end, and its direction comes from
        // SisServer.direction: dx 0.005937° scaled by cos 39.9° is about 0.00455, against dy
        // 0.015399 that is about 73.5°, and 73.5 / 45 rounds to sector 2, 北.
        rb.searchRoute("010", "116.397477", "39.908692", "116.403414", "39.924091");
        RouteBeans beans = (RouteBeans) rb.getResponseBuilder();
        assertEquals(1, beans.getCount());
        RouteBean seg = beans.getRouteBean(0);
        assertEquals("景山前街", seg.getRoad());
        assertEquals("北", seg.getDire());
        long dist = Long.parseLong(seg.getDist());
        // Dist is the rounded haversine length, so it can differ from the flat-earth estimate by
        // some metres; 30 m is the allowed gap.
        assertTrue(Math.abs(dist - Util.GetDistance1(116.397477, 39.908692, 116.403414, 39.924091)) < 30);
        float km = dist / 1000f;
        // The expected text reuses km, dist / 1000 as a float, so 1750 m would read 1.75 in both
        // places.
        assertEquals("沿景山前街向北行驶" + km + "公里,,总长" + km + "公里", beans.getRouteDes());
        // A second call must return the same text, so getRouteDes may not build onto what an
        // earlier call produced.
        assertEquals("沿景山前街向北行驶" + km + "公里,,总长" + km + "公里", beans.getRouteDes());
        // Each end point's x, and below its y, appears once followed by a comma, start first.
        assertEquals("116.397477,116.403414,", beans.getRoute_allx());
        assertEquals("39.908692,39.924091,", beans.getRoute_ally());
    }

    @Test
    public void version2RouteAndTransferAnswers() {
        XmlParser parser = new XmlParser();
        String seg = "<segment><roadName>%s</roadName><direction>%s</direction><roadLength>%s</roadLength><coor>%s</coor></segment>";
        // A RoutingJ root with ver 2.0 is read into com.sydedex.sis.bean.RouteBeans rather than
        // the client bean; the route length is the sum of the segments' roadLength, 300 + 200 =
        // 500.
        com.sydedex.sis.bean.RouteBeans route = (com.sydedex.sis.bean.RouteBeans) parser.getResponseBuilder(
                "<RoutingJ ver=\"2.0\"><count>2</count><bounds>1,2;3,4</bounds><searchtime>5</searchtime><segmentList>"
                + String.format(seg, "长安街", "东", "300", "1,2,2,2,") + String.format(seg, "王府井大街", "北", "200", "2,2,2,3,")
                + "</segmentList></RoutingJ>", new PropertiesUtil());
        assertEquals(2, route.getRoutebeanlist().size());
        com.sydedex.sis.bean.RouteBean second = route.getRouteBean(1);
        assertEquals(Arrays.asList("王府井大街", "北", "2,2,2,3,"), Arrays.asList(second.getRoadName(), second.getDirection(), second.getCoor()));
        assertEquals("500", route.getLength());

        // A TransferJ root with ver 2.0 gives BusRouteBeans whose first plan takes driveLength
        // from its bus segment.
        com.sydedex.sis.bean.BusRouteBeans transfer = (com.sydedex.sis.bean.BusRouteBeans) parser.getResponseBuilder(
                "<TransferJ ver=\"2.0\"><count>1</count><searchtime>3</searchtime><busList><bus><expense>2</expense><segmentList>"
                + "<segment><busName>302路</busName><driveLength>900</driveLength><footLength>100</footLength></segment>"
                + "</segmentList></bus></busList></TransferJ>", new PropertiesUtil());
        assertEquals("900", transfer.getBusRouteBean(0).getDriveLength());
    }

    @Test
    public void busTransferByStationsAndByPoints() {
        RbBase rb = new RbBase();
        // The two codes are resolved through the POIs' buscode. The server picks the line whose
        // nearest stations to the two ends differ and lie closest in sum, and its 经过N站 is the
        // number of stations ridden minus one, so 经过2站 means three stations including both ends.
        rb.searchBusRoute("010", "010BS001", "010BS003");
        BusRouteBeans beans = (BusRouteBeans) rb.getResponseBuilder();
        assertEquals(1, beans.getCount());
        String text = beans.getBusRouteBean(0).getText();
        assertTrue(text, text.contains("中关村公交站,乘坐302路,经过2站到魏公村公交站下车"));

        // Start and end given as points; 经过3站 means four stations, and the check below expects
        // four comma-separated values in the first coordinate string.
        rb.searchBusRoute("010", "116.3170", "39.9830", "116.3273", "39.9440");
        beans = (BusRouteBeans) rb.getResponseBuilder();
        assertTrue(beans.getBusRouteBean(0).getText().contains("乘坐302路,经过3站到国家图书馆公交站"));
        assertEquals(4, beans.getBusRouteBean(0).getBusroute_x()[0].split(",").length);
    }

    @Test
    public void navigationRouteWithWaypointsAndBusRoute() {
        RbNav nav = new RbNav();
        // One waypoint given through px and py splits the route into two segments, start to
        // waypoint and waypoint to end.
        nav.setPx(new String[] {"116.411095"});
        nav.setPy(new String[] {"39.914393"});
        nav.setRouteType("0");
        nav.setPer("50");
        nav.searchRoute("116.397477", "39.908692", "116.427287", "39.902780");
        com.sydedex.sis.datamodel.bean.RouteBeans route = (com.sydedex.sis.datamodel.bean.RouteBeans) nav.getResponseBuilder();
        assertEquals(2, route.getCount());
        assertEquals("王府井大街", route.getRouteBean(0).getRoadName());
        assertEquals("毛家湾胡同", route.getRouteBean(1).getRoadName());
        // Each segment length is a rounded haversine distance, so their sum is compared with the
        // two flat-earth legs within 50 m.
        long total = Long.parseLong(route.getRouteBean(0).getRoadLength()) + Long.parseLong(route.getRouteBean(1).getRoadLength());
        double direct = Util.GetDistance1(116.397477, 39.908692, 116.411095, 39.914393)
                + Util.GetDistance1(116.411095, 39.914393, 116.427287, 39.902780);
        assertTrue(Math.abs(total - direct) < 50);

        nav = new RbNav();
        // The bus answer comes in the ver 2 form: a ride segment, whose passDepotName joins with
        // ';' only the stops between boarding and alighting, then a walking segment to the end.
        nav.searchBusRoute("010", "116.3170", "39.9830", "116.3273", "39.9440");
        com.sydedex.sis.datamodel.bean.BusRouteBeans bus = (com.sydedex.sis.datamodel.bean.BusRouteBeans) nav.getResponseBuilder();
        com.sydedex.sis.datamodel.bean.BusRouteBean plan = bus.getBusRouteBean(0);
        SegmentTransferBusInfo ride = (SegmentTransferBusInfo) plan.getTransferBusList().get(0);
        assertEquals("302路", ride.getBusName());
        assertEquals("人民大学公交站;魏公村公交站", ride.getPassDepotName());
        SegmentTransferBusInfo walk = (SegmentTransferBusInfo) plan.getTransferBusList().get(1);
        // The plan's foot length must be the walk to the boarding stop, carried on the ride
        // segment, plus the walk from the alighting stop on the walking segment; its drive length
        // must be the ride's alone.
        assertEquals(Integer.parseInt(ride.getFootLength()) + Integer.parseInt(walk.getFootLength()),
                Integer.parseInt(plan.getFootLength()));
        assertEquals(ride.getDriveLength(), plan.getDriveLength());
    }

    @Test
    public void busLines() {
        RbBus bus = new RbBus();
        // Lines are found by id, by a substring of the name, and by a substring of any station
        // name; the server returns them in data-file order, so L302 comes before L332.
        bus.searchBusById("010", new String[] {"L332"});
        BusBeans beans = bus.getResponseBuilder();
        assertEquals("332路", beans.getBusbean(0).getName());
        assertEquals("人民大学公交站", beans.getBusbean(0).getFront_name());
        bus.searchBusByBusName("010", "302");
        assertEquals("国家图书馆公交站", bus.getResponseBuilder().getBusbean(0).getTerminal_name());
        bus.searchBusByStationName("010", "魏公村");
        beans = bus.getResponseBuilder();
        assertEquals(Arrays.asList("L302", "L332"),
                Arrays.asList(beans.getBusbean(0).getLine_id(), beans.getBusbean(1).getLine_id()));
    }

    @Test
    public void cities() {
        RbCity rbCity = new RbCity();
        // The server lists cities in data-file order, not request order, so asking for 021,010
        // still gives 北京 first.
        City[] cities = rbCity.searchCity("021,010");
        assertEquals(2, cities.length);
        assertEquals("北京", cities[0].getName());
        assertEquals("上海市", cities[1].getProvince_name());
        assertEquals("121.473701", cities[1].getX());
        assertEquals("北京", rbCity.searchCity("010")[0].getName());
    }

    @Test
    public void weather() {
        RbWeather rbWeather = new RbWeather();
        // The point is matched to the nearest city in the data, and only that city's records
        // without a districtcode are returned.
        assertEquals("021", rbWeather.searchWeatherByXY("121.50", "31.20").getCitycode());
        assertEquals("晴", rbWeather.searchWeather("010").getDes());
        WeatherBean[] both = rbWeather.searchWeather(new String[] {"010", "021"});
        assertEquals(Arrays.asList("北京", "上海"), Arrays.asList(both[0].getCityname(), both[1].getCityname()));
        // District codes select only records that carry a districtcode.
        WeatherBean[] district = rbWeather.searchWeatherByDistrictCode(new String[] {"310115"});
        assertEquals("浦东新区", district[0].getDistrictname());
    }

    @Test
    public void moviesAndCinemas() {
        RbMove move = new RbMove();
        // Null arguments put no condition on the search; each text given must be a substring of
        // the matching film field, and 流浪 matches two records here.
        move.searchMovie("流浪", null, null, null, null, 10, 0, 1);
        MovieBeans movies = (MovieBeans) move.getResponseBuilder();
        assertEquals(2, movies.getCount());
        assertEquals("上海影城", movies.getMovieBean(1).getCinemaName());
        move.searchMovie(null, "首都", null, "吴京", "动作", 10, 0, 1);
        assertEquals("战狼", ((MovieBeans) move.getResponseBuilder()).getMovieBean(0).getFilmName());

        RbMove cinemas = new RbMove();
        // A cinema search keeps POIs whose type contains 电影院 and whose name contains the given
        // text; the same RbMove object then serves a film search.
        cinemas.searchCinemaPoi("上海", 10, 0, 1);
        PoiBeans pois = (PoiBeans) cinemas.getResponseBuilder();
        assertEquals(Arrays.asList("上海影城"), PoiSearchTest.names(pois));
        cinemas.searchMovie("战狼", null, null, null, null, 10, 0, 1);
        assertEquals("首都电影院", ((MovieBeans) cinemas.getResponseBuilder()).getMovieBean(0).getCinemaName());
    }

    @Test
    public void reverseGeocoding() throws Exception {
        // With the last argument 0 each point is answered with the x and y of the nearest data
        // POI, which is why the results differ from the inputs.
        PoiDesBean[] near = new RbRgc().rgc("116.3975", "39.9086", "121.4998", "31.2398", "0");
        assertEquals(Arrays.asList("116.397477", "121.499740"), Arrays.asList(near[0].getX(), near[1].getX()));
        // With 1 the server describes each point: poiDesc is the nearest POI's name, 附近 and the
        // rounded distance, and the city comes from that POI's citycode.
        PoiDesBean[] described = new RbRgc().rgc("116.3975", "39.9086", "121.4560", "31.2490", "1");
        assertTrue(described[0].getPoiDesc().startsWith("天安门"));
        assertEquals("东城区", described[0].getDistrictDesc());
        assertEquals("上海", described[1].getCityName());
        assertEquals("021", described[1].getCitycode());
        // The one-argument form sends the points as one coors list of x,y pairs joined by ';'.
        PoiDesBean[] posted = new RbRgc().rgc("116.4034,39.9240;121.4557,31.2495");
        assertEquals(Arrays.asList("39.924091", "31.249574"), Arrays.asList(posted[0].getY(), posted[1].getY()));

        // HttpConnect is used directly with a raw query string; connect fills getXml with the
        // reply text.
        HttpConnect hc = new HttpConnect("false");
        hc.connect(new PropertiesUtil(), "&config=RGC&coors=116.4034,39.9240&cr=0");
        assertTrue(hc.getXml().contains("<rgc_result>"));
        // Against the path given by queriesSent, connect must return HttpConnect Error, and the
        // earlier reply must no longer be kept in getXml.
        queriesSent(500, path -> assertEquals("HttpConnect Error", hc.connect(new PropertiesUtil(path), "&config=RGC&coors=1,1&cr=0")));
        assertEquals("", hc.getXml());
    }

    @Test
    public void remoteDistance() {
        // The instance method takes the coordinates as strings; its result may differ from the
        // flat-earth GetDistance1 by up to 20 m.
        double d = new Util().GetDistance("116.397477", "39.908692", "116.403414", "39.924091");
        assertEquals(Util.GetDistance1(116.397477, 39.908692, 116.403414, 39.924091), d, 20);
    }
}
