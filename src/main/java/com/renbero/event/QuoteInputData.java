package com.renbero.event;

public class QuoteInputData {
}
