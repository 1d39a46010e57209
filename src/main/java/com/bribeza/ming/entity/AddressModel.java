/*
 * Serializable response wrapper pairing a status code, message and server time with an
 * address-details result.
 */
package com.bribeza.ming.entity;

import java.io.Serializable;

public class AddressModel implements Serializable {
    public int Status;
    public String Msg;
    public String ServerTime;
    public AddressDtailsEntity Result;
}
