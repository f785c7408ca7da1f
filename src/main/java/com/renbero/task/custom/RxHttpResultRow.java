package com.renbero.task.custom;

import java.util.List;

/**
 * Envelope of the dictionary list endpoint: rows and total sit beside the code, with no data.
 */
public class RxHttpResultRow<T> {
    private int code;
    private String message;
    private List<T> rows;
    private int total;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
