/*
 * Holds eight p-prefixed values: six strings, an int pforce and a long psize, with plain getters
 * and setters and no derived logic.
 */
package com.zalrezo.pay.model.response;

public class UpdateVersionResult {
    private String pcontent;
    /**
     * Primitive int, so a pforce that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int pforce;
    private String pmd5;
    private String pname;
    /**
     * A long, so values above Integer.MAX_VALUE (2147483647) still fit without overflow.
     */
    private long psize;
    private String ptime;
    private String purl;
    private String pver;

    public String getPcontent() {
        return pcontent;
    }

    public int getPforce() {
        return pforce;
    }

    /**
     * pmd5 is stored as given; nothing here computes it or compares it against other data.
     */
    public String getPmd5() {
        return pmd5;
    }

    public String getPname() {
        return pname;
    }

    public long getPsize() {
        return psize;
    }

    public String getPtime() {
        return ptime;
    }

    public String getPurl() {
        return purl;
    }

    public String getPver() {
        return pver;
    }

    public void setPcontent(String pcontent) {
        this.pcontent = pcontent;
    }

    public void setPforce(int pforce) {
        this.pforce = pforce;
    }

    public void setPmd5(String pmd5) {
        this.pmd5 = pmd5;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setPsize(long psize) {
        this.psize = psize;
    }

    public void setPtime(String ptime) {
        this.ptime = ptime;
    }

    public void setPurl(String purl) {
        this.purl = purl;
    }

    public void setPver(String pver) {
        this.pver = pver;
    }
}
