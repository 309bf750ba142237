package com.fenleren.entities.models

class WeatherContainerModel
