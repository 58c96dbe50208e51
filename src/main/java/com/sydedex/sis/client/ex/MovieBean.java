/*
 * Holds one movie search result as plain text fields with getters and setters. ParserMovieXML
 * fills every field from the child element of the same name, except priceinfo, which comes from
 * priceInfo. No field is parsed or checked; each value is stored and returned as given.
 */
package com.sydedex.sis.client.ex;

public class MovieBean {

    /**
     * These eleven fields start as empty strings, so an unfilled bean returns "" rather than null.
     * ParserMovieXML calls every setter, though, and passes null for any element the response
     * lacks.
     */
    private String filmName = "";
    private String cinemaName = "";
    private String cinemaAddress = "";
    private String price = "";
    private String produced = "";
    private String director = "";
    private String performer = "";
    private String filmType = "";
    private String filmingTime = "";
    private String introduction = "";
    private String url = "";
    /**
     * Unlike the fields above, these four start as null.
     */
    private String priceinfo;
    private String poster;
    private String cinemaId;
    private String runtime;

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public void setCinemaAddress(String cinemaAddress) {
        this.cinemaAddress = cinemaAddress;
    }

    /**
     * Price stays as raw text, in whatever form the response sent it.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduced(String produced) {
        this.produced = produced;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setPerformer(String performer) {
        this.performer = performer;
    }

    public void setFilmType(String filmType) {
        this.filmType = filmType;
    }

    public void setFilmingTime(String filmingTime) {
        this.filmingTime = filmingTime;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPriceinfo(String priceinfo) {
        this.priceinfo = priceinfo;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public void setCinemaId(String cinemaId) {
        this.cinemaId = cinemaId;
    }

    public String getFilmName() {
        return filmName;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public String getCinemaAddress() {
        return cinemaAddress;
    }

    public String getPrice() {
        return price;
    }

    public String getProduced() {
        return produced;
    }

    public String getDirector() {
        return director;
    }

    public String getPerformer() {
        return performer;
    }

    public String getFilmType() {
        return filmType;
    }

    public String getFilmingTime() {
        return filmingTime;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getUrl() {
        return url;
    }

    public String getPriceinfo() {
        return priceinfo;
    }

    public String getPoster() {
        return poster;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getCinemaId() {
        return cinemaId;
    }
}
