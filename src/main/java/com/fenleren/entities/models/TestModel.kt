/*
 * Wraps a single string id, with data-class value equality and copy.
 */
package com.fenleren.entities.models

data class TestModel(
    val id: String,
)
