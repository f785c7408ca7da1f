// Stand-in for AndroidPicker's address picker (com.github.gzuliyujiang.wheelpicker) in this build, written for this project.
package com.github.gzuliyujiang.wheelpicker.entity;

/** A province read from the address data: its code and name. */
public class ProvinceEntity extends AddressEntity {

    public ProvinceEntity(String code, String name) {
        super(code, name);
    }
}
