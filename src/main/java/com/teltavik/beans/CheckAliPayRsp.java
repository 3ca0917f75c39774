package com.teltavik.beans;

/**
 * Server reply to a payment result check: the same fields as the VAC payment reply.
 */
public class CheckAliPayRsp extends PayviaVACRsp {
}
