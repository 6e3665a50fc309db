// Stand-in for the Baidu search SDK's SuggestionSearch: suggestions are the entries of the place list
// places.txt (next to this file; name|address|city|district|latitude|longitude) whose name contains the
// keyword; the city hint is not used. The result is delivered within requestSuggest.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggest(SuggestionSearchOption option) {
        if (listener == null) return false;
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        if (!keyword.isEmpty()) {
            // Baidu's SuggestionSearch gets its suggestions from Baidu's online service, but this
            // stub reads only the bundled place list, so a keyword can match only the names listed
            // there and nothing goes over the network.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    SuggestionSearch.class.getResourceAsStream("places.txt"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    String[] f = line.split("\\|");
                    if (f.length < 6 || !f[0].contains(keyword)) continue;
                    SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                    info.setKey(f[0]);
                    info.setAddress(f[1]);
                    info.setPt(new LatLng(Double.parseDouble(f[4]), Double.parseDouble(f[5])));
                    found.add(info);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        listener.onGetSuggestionResult(new SuggestionResult(found));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
