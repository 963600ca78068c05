/*
 * Checks that buildUrl appends the parameters as a query string and form-encodes their values.
 */
package network;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

public class HttpFetcherTest {

    @Test
    public void buildUrlEncodesParameterValues() throws Exception {
        Map<String, String> params = Collections.singletonMap("display_version", "1.0 beta&x=é");
        HttpFetcher fetcher = new HttpFetcher("https://example.test/settings", params);
        // Space becomes +, & becomes %26, = becomes %3D, and é becomes its UTF-8 bytes %C3%A9, so
        // the value's own & and = cannot split the query.
        assertEquals("https://example.test/settings?display_version=1.0+beta%26x%3D%C3%A9",
                fetcher.buildUrl(fetcher.url, fetcher.params));
    }
}
