// Stand-in for AndroidPicker's address picker (com.github.gzuliyujiang.wheelpicker) in this build, written for this project.
package com.github.gzuliyujiang.wheelpicker.entity;

/** A city read from the address data: its code and name. */
public class CityEntity extends AddressEntity {

    public CityEntity(String code, String name) {
        super(code, name);
    }
}
