package com.fenleren.entities.models

class RateModel
