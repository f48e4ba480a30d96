/*
 * Holds the artist list read from the asset file; each StableArtistsBean pairs an id with the
 * value shown, both read-only strings.
 */
package com.ralvotia.sumiao.main.yijian.bean;

import java.util.List;

/**
 * assets/author.json: the artists a prompt can be styled after.
 */
public class ArtBean {

    private List<StableArtistsBean> stableArtists;

    public List<StableArtistsBean> getStableArtists() {
        return stableArtists;
    }

    public static class StableArtistsBean {

        private String id;
        private String value;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
