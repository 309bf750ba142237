package com.fenleren.entities.models

class AddRateModel
