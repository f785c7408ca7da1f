package com.renbero.event;

public class CounterQuoteDialogFinish {
}
