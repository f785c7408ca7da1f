/*
 * Holds the delegate search result as rows, each a user with first name, last name and company,
 * read through getters.
 */
package com.renbero.bean;

import java.util.List;

/**
 * Users found by the delegate search.
 */
public class DelegateSearchRespData {

    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    /**
     * One user with the company name.
     */
    public static class RowsDTO {

        /**
         * The numeric id of the user, kept apart from the display fields below.
         */
        private int userId;
        private String firstName;
        private String lastName;
        private String companyName;

        public int getUserId() {
            return userId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}
