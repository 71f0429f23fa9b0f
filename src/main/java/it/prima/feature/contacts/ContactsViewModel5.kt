package it.prima.feature.contacts
