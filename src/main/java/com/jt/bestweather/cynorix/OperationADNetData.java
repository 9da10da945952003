package com.jt.bestweather.cynorix;

/**
 * The ad part of the config response: cold and hot open-screen configs.
 */
public class OperationADNetData {
    public OpenScreenConfigModel openScreenConfigModel;
    public OpenScreenConfigModel hotOpenScreenConfigModel;
}
