/*
 * Holds one ticket invoice: buyer, invoice number and date, amounts, the tickets bought with their
 * prices, currency and event branding.
 */
package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

/**
 * Amounts come in mixed types: discount and subtotal are Int, while processingFee and quantity are
 * String, so a JSON 2 in quantity reads as "2" and must be parsed before any arithmetic.
 */
data class TicketInvoiceResponse(

	@SerializedName("discount")
	var discount: Int? = null,

	@SerializedName("invoiceDate")
	var invoiceDate: String? = null,

	@SerializedName("invoiceNo")
	var invoiceNo: String? = null,

	@SerializedName("invoiceTo")
	var invoiceTo: String? = null,

	@SerializedName("processingFee")
	var processingFee: String? = null,

	@SerializedName("quantity")
	var quantity: String? = null,

	@SerializedName("subtotal")
	var subtotal: Int? = null,

	@SerializedName("tickets")
	var tickets: List<TicketsItem>? = null,

	@SerializedName("currency")
	val currency: Currency? = null,

	@SerializedName("sign")
	var sign: String? = null,

	@SerializedName("eventLogo")
	var eventLogo: String? = null,

	@SerializedName("eventName")
	var eventName: String? = null
)
