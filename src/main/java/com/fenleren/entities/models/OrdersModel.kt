package com.fenleren.entities.models

class OrdersModel
