package com.renbero.util;

import java.util.regex.Pattern;

/**
 * Input checks of the old (v1) screens: an email address, and a price (a positive number with at
 * most two decimals).
 */
public class Checkemail {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern PRICE = Pattern.compile("^\\d+(\\.\\d{1,2})?$");

    public static boolean check(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean checkPrice(String price) {
        return price != null && PRICE.matcher(price.trim()).matches() && Double.parseDouble(price.trim()) > 0;
    }
}
