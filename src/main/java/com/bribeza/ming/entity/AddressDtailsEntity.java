/*
 * Plain data holder for an order's delivery address, carrying with it a province, city and area
 * tree for choosing a region; all fields are public and read directly.
 */
package com.bribeza.ming.entity;

import java.util.List;

public class AddressDtailsEntity {
    public int OrderId;
    public int SellerId;
    public String RecipientName;
    public String Mobile;
    public String Province;
    public String City;
    public String Area;
    public String Address;
    public String ZipCode;

    public Data ProvinceItems;

    public class Data {
        public List<ProvinceEntity> Province;

    }

    /**
     * Each province lists its cities, and each city lists its areas; AreaEntity is declared beside
     * CityEntity, not inside it.
     */
    public class ProvinceEntity {
        public String Name;
        public List<CityEntity> City;

        public class CityEntity {
            public String Name;
            public List<AreaEntity> Area;
        }

        public class AreaEntity {
            public String Name;
        }
    }
}
