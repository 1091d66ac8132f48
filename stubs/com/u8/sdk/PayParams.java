// Stand-in for the U8 host framework's PayParams: an order, filled by the host.
package com.u8.sdk;

/**
 * Keeps an order's six values, set once by the constructor and only read afterwards.
 */
public class PayParams {
	private final String productId;
	private final String productName;
	private final String productDesc;
	private final int price;
	private final String orderID;
	private final String extension;

	public PayParams(String productId, String productName, String productDesc, int price, String orderID, String extension) {
		this.productId = productId;
		this.productName = productName;
		this.productDesc = productDesc;
		this.price = price;
		this.orderID = orderID;
		this.extension = extension;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public int getPrice() {
		return price;
	}

	public String getOrderID() {
		return orderID;
	}

	public String getExtension() {
		return extension;
	}
}
