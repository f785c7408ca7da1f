/*
 * Holds the base URL that HttpManager.init gives to Retrofit as its default host, built through
 * the nested Builder from that URL.
 */
package com.renbero.baselib.http;

public class HttpManagerConfig {
    private final String baseUrl;

    public String getBaseUrl() {
        return baseUrl;
    }

    private HttpManagerConfig(String baseUrl, long time, long readTime) {
        this.baseUrl = baseUrl;
    }

    public static class Builder {
        private final String baseUrl;
        private long connectTimeout;
        private long readTimeout;

        public Builder(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public HttpManagerConfig build() {
            return new HttpManagerConfig(baseUrl, connectTimeout, readTimeout);
        }
    }
}
