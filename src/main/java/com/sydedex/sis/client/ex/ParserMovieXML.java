/*
 * Turns movie search XML into a MovieBeans object, reading count and searchtime from the root and
 * one MovieBean per movie element under movieList, in document order. Any exception is printed and
 * the partly filled object is returned, so the result is never null.
 */
package com.sydedex.sis.client.ex;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class ParserMovieXML {

    /**
     *
     * @param xmlStr String 解析该串
     * @return MovieBeans 返回电影对象
     */
    public static MovieBeans execute(String xmlStr) {

        SAXBuilder sb = new SAXBuilder();
        // 不解析外部实体
        sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
        sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        MovieBeans mbs = new MovieBeans();
        ArrayList al = new ArrayList();
        try {
            // A null string or malformed text throws here and lands in the catch.
            Document doc = sb.build(new StringReader(xmlStr));

            Element root = doc.getRootElement();
            List l = null;
            MovieBean mb = null;
            // Only children named movie are taken; a missing movieList throws and ends parsing.
            l = root.getChild("movieList").getChildren("movie");  // 获得movie 集合

            // A missing or non-numeric count makes parseInt throw, which skips the rest and leaves
            // record and the list unset.
            mbs.setCount(Integer.parseInt(root.getChildText("count")));
            mbs.setSearchtime(Long.parseLong(root.getChildText("searchtime")));
            // Counts the movies actually returned, which can differ from count.
            mbs.setRecord(l.size());

            for (int i = 0; i < l.size(); i++) {
                Element movie = (Element) l.get(i);


                mb = new MovieBean();

                mb.setFilmName(movie.getChildText("filmName"));
                mb.setCinemaName(movie.getChildText("cinemaName"));
                mb.setCinemaAddress(movie.getChildText("cinemaAddress"));

                mb.setPrice(movie.getChildText("price"));
                mb.setProduced(movie.getChildText("produced"));
                mb.setDirector(movie.getChildText("director"));
                mb.setPerformer(movie.getChildText("performer"));
                mb.setFilmType(movie.getChildText("filmType"));
                mb.setFilmingTime(movie.getChildText("filmingTime"));
                mb.setIntroduction(movie.getChildText("introduction"));
                mb.setUrl(movie.getChildText("url"));
                // The element is priceInfo, with a capital I.
                mb.setPriceinfo(movie.getChildText("priceInfo"));
                mb.setPoster(movie.getChildText("poster"));
                mb.setCinemaId(movie.getChildText("cinemaId"));
                mb.setRuntime(movie.getChildText("runtime"));
                al.add(i, mb);

            }
            // The list is attached only after the whole loop succeeds, so a failure partway
            // through leaves al null.
            mbs.setAl(al);

            return mbs;
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }

        // Reached only after an exception; the object keeps whatever was set before the failure.
        return mbs;
    }
}
