// Stand-in for AndroidPicker's address picker (com.github.gzuliyujiang.wheelpicker) in this build, written for this project.
package com.github.gzuliyujiang.wheelpicker.entity;

/** A place read from the address data (province, city or county): its code and name. */
public class AddressEntity {

    private final String code;
    private final String name;

    public AddressEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /** The name, as shown on the wheel. */
    @Override
    public String toString() {
        return name;
    }
}
