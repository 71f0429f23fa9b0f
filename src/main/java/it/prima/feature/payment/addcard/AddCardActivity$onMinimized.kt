package it.prima.feature.payment.addcard
