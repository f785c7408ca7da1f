package stub.backend;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in backend (see StubServer). One buyer's quote on an ask:
 * the terms of POST /api/quote, one price per goods row, and the
 * seller's counter (dicker) or confirmation. Kept in {@link Store#quotes}.
 */
public class Quote {

    public static final String WAITING = "waiting";
    public static final String DICKER = "dicker";
    public static final String CONFIRM = "confirm";
    public static final String REFUSE = "refuse";
    public static final String DEAL = "deal";
    /** Another buyer's quote won the deal. */
    public static final String CLOSED = "closed";

    /** The price for one goods row. */
    public static class Detail {
        public int id;
        public int askDetailId;
        public Double quotedPrice;
        public Double quotedPriceLbs;
        public String formula;
        /** The seller's counter for this row, or null. */
        public Double sellerDickPrice;
        public Double sellerLbsPrice;
        public String sellerFormula;
        public String dickerRemark;
    }

    public int id;
    public int askId;
    public int buyerId;
    public String state = WAITING;
    public String quoteType;
    public Integer paymentId;
    public Integer portId;
    public String advanceRatio;
    public String receiveTypeId;
    public String receiveCity;
    public String receiveAddress;
    public String futuresType;
    public String futuresEffective;
    public String pricingRight;
    public String quoteRemark;
    /** One-time offer: the buyer dealt at the seller's expected price. */
    public boolean dealNow;
    /** Read by the seller (PUT /api/quote/read/all). */
    public boolean read;
    public String createTime;
    public String updateTime;
    /** Set by the seller's confirmation (POST /api/trade/deal/sellerConfirm). */
    public String sellerWeight;
    public String sellerContainer;
    public String sellerPricing;
    public final List<Detail> details = new ArrayList<>();

    public Detail detailFor(int askDetailId) {
        for (Detail d : details) {
            if (d.askDetailId == askDetailId) {
                return d;
            }
        }
        return null;
    }
}
