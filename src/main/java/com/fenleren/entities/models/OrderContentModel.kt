package com.fenleren.entities.models

class OrderContentModel
