package com.ai.renbero.bean;

import java.util.List;

/**
 * Answer of the customs object detection: the category found, tips and the marked pictures.
 */
public class CustomsAiDetectResult {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String category;
        private String tips;
        private List<String> filePath;

        public String getCategory() {
            return category;
        }

        public String getTips() {
            return tips;
        }

        public List<String> getFilePath() {
            return filePath;
        }
    }
}
