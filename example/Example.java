/*
 * Runs three requests through one RbBase, then a weather query through RbWeather, and prints each
 * result. Each RbBase search call comes before getResponseBuilder. Its result is cast to the bean
 * type for that kind of search: PoiBeans for keyword and local searches, RouteBeans for a route.
 */
import com.sydedex.sis.client.PoiBeans;
import com.sydedex.sis.client.RbBase;
import com.sydedex.sis.client.RouteBeans;
import com.sydedex.sis.client.weather.RbWeather;
import com.sydedex.sis.datamodel.weather.WeatherBean;

/**
 * Calls the library as a user would: a keyword search, a local search, a route and a weather
 * query, against the service that webapp.properties names (the SIS stand-in here).
 */
public class Example {
    public static void main(String[] args) {
        RbBase rb = new RbBase();

        // The arguments are city code, keyword, at most 10 results, pageSum 0 and batch 1.
        rb.searchName("010", "公交站", 10, 0, 1);
        PoiBeans found = (PoiBeans) rb.getResponseBuilder();
        System.out.println("Keyword search: " + found.getCount() + " POIs");
        // The loop runs to getRecord, the number of beans held, not to the getCount total printed
        // above.
        for (int i = 0; i < found.getRecord(); i++) {
            System.out.println("  " + found.getPoi(i).getName() + " (" + found.getPoi(i).getX() + "," + found.getPoi(i).getY() + ")");
        }

        // No keyword is given. The radius goes in as the text "2000", which the printout reads as
        // metres.
        rb.localSearchByName("010", "天安门", null, "2000", 10, 0, 1);
        PoiBeans near = (PoiBeans) rb.getResponseBuilder();
        System.out.println("Within 2000 m of " + near.getCenpoi().getName() + ":");
        for (int i = 0; i < near.getRecord(); i++) {
            System.out.println("  " + near.getPoi(i).getName() + " " + near.getPoi(i).getDistance() + " m");
        }

        // Start longitude and latitude come first, then end longitude and latitude.
        rb.searchRoute("010", "116.397477", "39.908692", "116.427287", "39.902780");
        RouteBeans route = (RouteBeans) rb.getResponseBuilder();
        System.out.println("Route: " + route.getRouteDes());

        // RbWeather returns a WeatherBean directly, so no cast is needed.
        WeatherBean weather = new RbWeather().searchWeather("010");
        System.out.println("Weather in " + weather.getCityname() + ": " + weather.getDes() + ", " + weather.getTemperature() + " C, " + weather.getWind());
    }
}
