package com.ai.renbero.bean;

import java.util.List;

/**
 * A page of an album's pictures, newest first.
 */
public class AllPhotoImgRespData {
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {
        private String generateUrl;

        public String getGenerateUrl() {
            return generateUrl;
        }
    }
}
