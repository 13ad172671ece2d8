// Stand-in for vivo's union SDK (the client of vivo's sign-in, billing and order service), which no registry serves: just what VivoSdkImp calls.
package com.vivo.unionsdk.open;

public class OrderResultInfo {

    public enum OrderStatus {
        PAID;

        public String value() {
            return name();
        }
    }

    private final String transNo;
    private final String cpOrderNumber;
    private final String productPrice;
    private final int resultCode;

    OrderResultInfo(String transNo, String cpOrderNumber, String productPrice, int resultCode) {
        this.transNo = transNo;
        this.cpOrderNumber = cpOrderNumber;
        this.productPrice = productPrice;
        this.resultCode = resultCode;
    }

    public String getTransNo() { return transNo; }

    public String getCpOrderNumber() { return cpOrderNumber; }

    public String getProductPrice() { return productPrice; }

    /** No agreement (subscription) orders here. */
    public String getAgreementNo() { return null; }

    public OrderStatus getOrderStatus() { return resultCode == 0 ? OrderStatus.PAID : null; }

    public String getCpAgreementNo() { return null; }

    public int getResultCode() { return resultCode; }
}
