package com.fenleren.entities.models

class OrderStepperModel
