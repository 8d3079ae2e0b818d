/*
 * The holder handed to IFDSDKListener.onPayResult after a paid order; it has setters only and no
 * equals, so MainActivityTest checks just its type.
 */
package com.bridevan.sdk;

/** What a successful pay reports to the game. */
public class PayResult {

    private String productID;
    private String productName;
    private String extension;

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
