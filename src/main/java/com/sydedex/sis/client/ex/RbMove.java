package com.sydedex.sis.client.ex;

import com.sydedex.sis.client.ResponseBuilder;
import com.sydedex.sis.client.util.HttpConnect;
import com.sydedex.sis.client.util.PropertiesUtil;
import com.sydedex.sis.client.util.RbUtil;
import com.sydedex.sis.client.util.XmlParser;

/**
 * Builds movie or cinema queries into queryStr; getResponseBuilder sends whichever was built last.
 */
public class RbMove {
    PropertiesUtil pro;

    String queryStr = null; //查询url
    /**
     * Picks the parser in getResponseBuilder: searchMovie sets it to SM, searchCinemaPoi to SCP.
     */
    String config = "SM";

    public RbMove() {
        pro = new PropertiesUtil();
    }

    /**
     * 电影搜索
     *
     * @param filmname String 影片名称
     * @param cinema String 电影院
     * @param director String 导演
     * @param performer String 男/女主演
     * @param filmType String 影片类型
     * @param number int 指定条数
     * @param pageSum int 总页数
     * @param batch int 第几页
     * @return String 封装查询url
     */
    public String searchMovie(String filmname, String cinema, String director, String performer, String filmType, int number, int pageSum, int batch) {
        StringBuffer sb = new StringBuffer("&config=SM");

        sb.append("&filmName=");
        // Each text filter goes through RbUtil.urlEncode, unlike the numbers appended below.
        sb.append(RbUtil.urlEncode(filmname));

        sb.append("&cinema=");
        sb.append(RbUtil.urlEncode(cinema));

        sb.append("&director=");
        sb.append(RbUtil.urlEncode(director));

        sb.append("&performer=");
        sb.append(RbUtil.urlEncode(performer));

        sb.append("&filmType=");
        sb.append(RbUtil.urlEncode(filmType));


        // Paging values go in as decimal text, e.g. number=10, pageSum=5, batch=2 gives
        // "&number=10&pageSum=5&batch=2".
        sb.append("&number=");
        sb.append(number);
        sb.append("&pageSum=");
        sb.append(pageSum);
        sb.append("&batch=");
        sb.append(batch);

        queryStr =sb.toString();
        config = "SM";
        return queryStr;
    }

    /**
     *
     * 查询影院POI
     * 通过指定关键字，查询相关的影院的POI信息。
     * 通过条数、页数和批数可以指定返回第几页，一页几条数据以及第几批数据
     *
     * @param cinema String 电影院
     * @param number int 指定条数
     * @param pageSum int 总页数
     * @param batch int 第几页
     * @return String
     */
    public String searchCinemaPoi(String cinema,int number, int pageSum, int batch) {
        StringBuffer sb = new StringBuffer("&config=SCP");

        sb.append("&cinema=");
        sb.append(RbUtil.urlEncode(cinema));

        sb.append("&number=");
        sb.append(number);
        sb.append("&pageSum=");
        sb.append(pageSum);
        sb.append("&batch=");
        sb.append(batch);

        queryStr = sb.toString();

        config = "SCP";

        return queryStr;
    }

    /**
     *
     * @return ResponseBuilder 请求后获取响应返回对象
     */
    public ResponseBuilder getResponseBuilder() {
        // QueryStr must already hold a query from searchMovie or searchCinemaPoi.
        HttpConnect hc = new HttpConnect(pro.getOuturl());
        hc.connect(pro, queryStr);
        //电影票搜索返回结果不同于POI结果
        if (config.equals("SM")) {
            return ParserMovieXML.execute(hc.getXml());
        } else {
            XmlParser xmlparser = new XmlParser();

            return xmlparser.getResponseBuilder(hc.getXml(), pro);
        }

    }
}
