// Stand-in for the Baidu search SDK's SuggestionResult and its SuggestionInfo entries.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class SuggestionResult {
    private final List<SuggestionInfo> suggestions;

    SuggestionResult(List<SuggestionInfo> suggestions) {
        this.suggestions = suggestions;
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }

    /**
     * Keeps only key, address and point; the SDK's SuggestionInfo also has city, district and uid.
     */
    public static class SuggestionInfo {
        private String key = "";
        private String address = "";
        private LatLng pt;

        public String getKey() { return key; }
        public void setKey(String key) { this.key = key; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public LatLng getPt() { return pt; }
        public void setPt(LatLng pt) { this.pt = pt; }
    }
}
